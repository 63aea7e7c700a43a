/*
 * Holds a first name and a display name that are set once in the constructor and only read
 * afterwards, since both fields are final and the class has no setters.
 */
package com.ixdevia.microless.ui.home.fragments.profile;

import androidx.annotation.Keep;

import lc.j_2;

@Keep
public final class UpdateProfileRequest {
   private final String first_name;
   private final String display_name;

   public UpdateProfileRequest(String firstName, String displayName) {
      j_2.f(firstName, "first_name");
      j_2.f(displayName, "display_name");
      this.first_name = firstName;
      this.display_name = displayName;
   }

   public final String getDisplay_name() {
      return this.display_name;
   }

   public final String getFirst_name() {
      return this.first_name;
   }
}

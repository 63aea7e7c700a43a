/*
 * Holds a status string, a list of error strings and a UserData value, each field tagged with a
 * c_2 key equal to its own name. Unlike the request class, every field can be replaced later
 * through a setter.
 */
package com.ixdevia.microless.ui.home.fragments.profile;

import androidx.annotation.Keep;

import java.util.ArrayList;

import lc.j_2;

import t7.a_2;
import t7.c_2;

@Keep
public final class UpdateProfileResponse {
   @c_2("status")
   @a_2
   private String status;
   @c_2("errors")
   @a_2
   private ArrayList<String> errors;
   @c_2("data")
   @a_2
   private UserData data;

   /**
    * Data is the only argument that is not passed to j_2.f before being stored.
    */
   public UpdateProfileResponse(String status, ArrayList<String> errors, UserData data) {
      j_2.f(status, "status");
      j_2.f(errors, "errors");
      this.status = status;
      this.errors = errors;
      this.data = data;
   }

   public final UserData getData() {
      return this.data;
   }

   /**
    * Returns the stored list itself, so a caller who changes it changes this object's errors too.
    */
   public final ArrayList<String> getErrors() {
      return this.errors;
   }

   public final String getStatus() {
      return this.status;
   }

   /**
    * No j_2.f call comes before this assignment, unlike in the other two setters, so a null is
    * stored as given.
    */
   public final void setData(UserData data) {
      this.data = data;
   }

   public final void setErrors(ArrayList<String> errors) {
      j_2.f(errors, "<set-?>");
      this.errors = errors;
   }

   public final void setStatus(String status) {
      j_2.f(status, "<set-?>");
      this.status = status;
   }
}

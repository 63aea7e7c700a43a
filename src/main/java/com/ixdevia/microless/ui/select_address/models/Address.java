/*
 * Gson maps each field to its snake_case key. The parcel code writes the same fields in a fixed
 * order, with a presence byte before each nullable number. The nine-argument constructor builds an
 * address from form input and leaves id, email, country name, city name, incomplete and
 * primaryAddress null for Gson or a later setter. The parcel constructor and writeToParcel must
 * list fields in the same order, since a Parcel carries no keys.
 */
package com.ixdevia.microless.ui.select_address.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A delivery address: read from the addresses replies, sent as the body of add/edit, kept as JSON
 * in preferences for a guest, and passed between screens as a Parcelable.
 */
public class Address implements Parcelable {

    /**
     * Null on an address built by the form constructor until setId is called; in a parcel it is
     * then written as a single 0 byte with no int after it.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("country_code")
    @Expose
    private String countryCode;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("city_id")
    @Expose
    private Integer cityId;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("area")
    @Expose
    private String area;

    @SerializedName("street")
    @Expose
    private String street;

    @SerializedName("building")
    @Expose
    private String building;

    @SerializedName("apartment")
    @Expose
    private String apartment;

    @SerializedName("telephone")
    @Expose
    private String telephone;

    @SerializedName("postal_code")
    @Expose
    private String postalCode;

    /**
     * A Boolean, so it can be null as well as true or false; any unboxing must handle a missing
     * key first.
     */
    @SerializedName("incomplete")
    @Expose
    private Boolean incomplete;

    /**
     * An Integer, not a boolean, and null when the key is absent; it is parcelled with the same
     * presence byte as id.
     */
    @SerializedName("primary_address")
    @Expose
    private Integer primaryAddress;

    /**
     * Local selection mark of the deliver-to list; neither sent nor stored.
     */
    private transient boolean selected;

    /**
     * The argument order differs from the field order, with cityId last, so calls must follow this
     * signature rather than the JSON or parcel order.
     */
    public Address(String name, String countryCode, String area, String street, String building,
                   String apartment, String telephone, String postalCode, Integer cityId) {
        this.name = name;
        this.countryCode = countryCode;
        this.area = area;
        this.street = street;
        this.building = building;
        this.apartment = apartment;
        this.telephone = telephone;
        this.postalCode = postalCode;
        this.cityId = cityId;
    }

    /**
     * Each nullable Integer is preceded by a byte: 0 means null and no int follows, anything else
     * means an int follows. For example, cityId 12 is read as byte 1 then int 12, and a null
     * cityId as byte 0 alone.
     */
    protected Address(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        name = in.readString();
        email = in.readString();
        countryCode = in.readString();
        country = in.readString();
        if (in.readByte() == 0) {
            cityId = null;
        } else {
            cityId = in.readInt();
        }
        city = in.readString();
        area = in.readString();
        street = in.readString();
        building = in.readString();
        apartment = in.readString();
        telephone = in.readString();
        postalCode = in.readString();
        byte tmpIncomplete = in.readByte();
        // Decodes the byte writeToParcel wrote: 0 gives null, 1 gives true, and 2 (or any other
        // non-zero byte) gives false.
        incomplete = tmpIncomplete == 0 ? null : tmpIncomplete == 1;
        if (in.readByte() == 0) {
            primaryAddress = null;
        } else {
            primaryAddress = in.readInt();
        }
        // The selection mark is transient, so Gson skips it, but it is still carried through a
        // parcel, so an address marked selected stays selected on the next screen.
        selected = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in exactly the order the parcel constructor reads them; a field inserted
        // in only one of the two would shift every later read.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(countryCode);
        dest.writeString(country);
        if (cityId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(cityId);
        }
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(street);
        dest.writeString(building);
        dest.writeString(apartment);
        dest.writeString(telephone);
        dest.writeString(postalCode);
        // 0 = null, 1 = true, 2 = false
        dest.writeByte((byte) (incomplete == null ? 0 : incomplete ? 1 : 2));
        if (primaryAddress == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(primaryAddress);
        }
        // Written as 1 or 0 and read back as any non-zero byte meaning true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no special contents flag is reported.
        return 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getApartment() {
        return apartment;
    }

    public void setApartment(String apartment) {
        this.apartment = apartment;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public Boolean getIncomplete() {
        return incomplete;
    }

    public void setIncomplete(Boolean incomplete) {
        this.incomplete = incomplete;
    }

    public Integer getPrimaryAddress() {
        return primaryAddress;
    }

    public void setPrimaryAddress(Integer primaryAddress) {
        this.primaryAddress = primaryAddress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

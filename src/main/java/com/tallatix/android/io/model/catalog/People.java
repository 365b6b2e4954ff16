/*
 * Describes one person entry: catalog id, person id, name, character name, description, display
 * image, order and roles. Gson maps it from JSON, and it travels between components as a
 * Parcelable. The parcel order differs from the declaration order: name, characterName, personId,
 * catalogId, description, displayImage, personOrder, then roles. The constructor reads in exactly
 * that sequence.
 */
package com.tallatix.android.io.model.catalog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class People implements Parcelable {

    @SerializedName("catalog_id")
    private String catalogId;
    @SerializedName("character_name")
    private String characterName;
    @SerializedName("description")
    private String description;
    @SerializedName("display_image")
    private String displayImage;
    @SerializedName("name")
    private String name;
    @SerializedName("person_id")
    private String personId;
    /**
     * Held as a String, not a number. String comparison places "10" before "9", so ordering by it
     * needs parsing first.
     */
    @SerializedName("person_order")
    private String personOrder;
    @SerializedName("roles")
    private List<String> roles = null;

    public String getCatalogId() {
        return catalogId;
    }

    public String getCharacterName() {
        return characterName;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public String getName() {
        return name;
    }

    public String getPersonId() {
        return personId;
    }

    public String getPersonOrder() {
        return personOrder;
    }

    public List<String> getRoles() {
        return roles;
    }

    public void setCatalogId(String catalogId) {
        this.catalogId = catalogId;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPersonOrder(String personOrder) {
        this.personOrder = personOrder;
    }

    public void setRoles(List<String> roles) {
        this.roles = roles;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the contract with the Parcel constructor. Seven of the values are
        // strings, so a misordered pair would swap silently rather than throw.
        dest.writeString(this.name);
        dest.writeString(this.characterName);
        dest.writeString(this.personId);
        dest.writeString(this.catalogId);
        dest.writeString(this.description);
        dest.writeString(this.displayImage);
        dest.writeString(this.personOrder);
        // A null roles list is written as length -1 and createStringArrayList returns null for it.
        // An empty list comes back empty.
        dest.writeStringList(this.roles);
    }

    /**
     * Mirrors writeToParcel line for line. Adding a field means inserting a read at the same
     * position as its write.
     */
    protected People(Parcel in) {
        this.name = in.readString();
        this.characterName = in.readString();
        this.personId = in.readString();
        this.catalogId = in.readString();
        this.description = in.readString();
        this.displayImage = in.readString();
        this.personOrder = in.readString();
        this.roles = in.createStringArrayList();
    }

    /**
     * The platform uses createFromParcel to rebuild a People from a Parcel and newArray to
     * allocate an array of null slots.
     */
    public static final Creator<People> CREATOR = new Creator<People>() {
        @Override
        public People createFromParcel(Parcel source) {
            return new People(source);
        }

        @Override
        public People[] newArray(int size) {
            return new People[size];
        }
    };
}

/*
 * Gson request body for a profile update: "auth_token" plus a nested "user" object. The User class
 * has two constructors, one for personal details and one for state, district, city and language
 * lists, and setters fill in the rest. With Gson's default settings, null fields are left out of
 * the JSON, so a User built by either constructor sends only what was set.
 */
package com.tallatix.android.io.model.user.profile;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProfileUpdateRequestModel {

    @SerializedName("auth_token")
    private String authToken;

    @SerializedName("user")
    private User user;

    /**
     * Both values are stored as given; a null user leaves "user" out under default Gson settings.
     */
    public ProfileUpdateRequestModel(String authToken, User user)
    {
        this.authToken=authToken;
        this.user=user;

    }

    public static class User{

        @SerializedName("firstname")
        private String firstname;

        @SerializedName("lastname")
        private String lastname;

        @SerializedName("mobile_number")
        private String mobileNumber;

        @SerializedName("email")
        private String email;

        @SerializedName("gender")
        private String gender;

        /**
         * A primitive int, so it is never null: with default settings it is always written, as 0
         * if setAge was never called.
         */
        @SerializedName("age")
        private int age;

        @SerializedName("profile_pic")
        private String profilePic;

        @SerializedName("birthdate")
        private String birthdate;

        /**
         * State, district, city and language are each sent as a JSON array of strings when set.
         */
        @SerializedName("state")
        private List<String> state;

        @SerializedName("district")
        private List<String> district;

        @SerializedName("city")
        private List<String> city;

        @SerializedName("language")
        private List<String> language;

        /**
         * Argument order differs from field order: the second argument is email and the sixth is
         * gender. Lastname, age and the four lists stay unset.
         */
        public User(String firstname, String email, String mobileNumber,String birthdate, String profilePic, String gender) {
            this.firstname = firstname;
            this.gender = gender;
            this.mobileNumber = mobileNumber;
            this.email = email;
            this.profilePic = profilePic;
            this.birthdate = birthdate;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public void setBirthdate(String birthdate) {
            this.birthdate = birthdate;
        }

        public void setCity(List<String> city) {
            this.city = city;
        }

        public void setDistrict(List<String> district) {
            this.district = district;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setLanguage(List<String> language) {
            this.language = language;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public void setMobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        /**
         * The argument goes into the "profile_pic" field.
         */
        public void setProfilePic(String imageUrl) {
            this.profilePic = imageUrl;
        }

        public void setState(List<String> state) {
            this.state = state;
        }

        /**
         * Sets only the four location and language lists; every string field stays null and age
         * stays 0.
         */
        public User(List<String> state, List<String > district, List<String> city, List<String> language)
        {
            this.state=state;
            this.district=district;
            this.city=city;
            this.language=language;
        }
    }
}

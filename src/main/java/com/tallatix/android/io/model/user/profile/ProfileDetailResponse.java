/*
 * Gson model of the profile-detail reply: the JSON "data" object maps onto the nested Data class,
 * which also implements Parcelable so it can be passed between Android components. Data may hold
 * an UploadImage block of string values read from the "upload_image" key. The parcel form covers
 * eleven string fields of Data, but not the UploadImage block.
 */
package com.tallatix.android.io.model.user.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ProfileDetailResponse {

    /**
     * Null when the reply has no "data" key, so callers check getData() before use.
     */
    @SerializedName("data")
    private Data data;


    public ProfileDetailResponse(Data data) {
        this.data = data;
    }



    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }


    /**
     * Profile fields filled by Gson from the matching JSON keys, or rebuilt from a Parcel through
     * CREATOR; every field is a string, age included, so values come back exactly as sent.
     */
    public static class Data implements Parcelable {
        @SerializedName("firstname")
        String firstname;

        @SerializedName("lastname")
        String lastname;

        @SerializedName("email_id")
        String email_id;

        @SerializedName("mobile_number")
        String mobile_number;

        @SerializedName("age")
        String age;
        @SerializedName("gender")
        String gender;
        @SerializedName("user_id")
        String user_id;
        @SerializedName("login_type")
        String login_type;
        @SerializedName("ext_account_email_id")
        String ext_account_email_id;

        /**
         * The JSON key "birthdate" maps to this field even though its name differs; only a getter
         * exists, so it is set by Gson or the parcel constructor.
         */
        @SerializedName("birthdate")
        String dob;

        @SerializedName("profile_pic")
        private String profilePic;

        /**
         * Not written to or read from the parcel, so a Data rebuilt from a parcel always has this
         * null.
         */
        @SerializedName("upload_image")
        private UploadImage uploadImage;

        public String getProfilePic() {
            return profilePic;
        }

        public void setProfilePic(String profilePic) {
            this.profilePic = profilePic;
        }

        public UploadImage getUploadImage() {
            return uploadImage;
        }

        public void setUploadImage(UploadImage uploadImage) {
            this.uploadImage = uploadImage;
        }

        /**
         * Sets nine fields directly; dob, profilePic and uploadImage stay null until set
         * separately.
         */
        public Data(String firstname, String lastname, String email_id, String mobile_number, String age, String gender, String user_id, String login_type, String ext_account_email_id) {
            this.firstname = firstname;
            this.lastname = lastname;
            this.email_id = email_id;
            this.mobile_number = mobile_number;
            this.age = age;
            this.gender = gender;
            this.user_id = user_id;
            this.login_type = login_type;
            this.ext_account_email_id = ext_account_email_id;
        }

        public String getDob() {
            return dob;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public void setEmail_id(String email_id) {
            this.email_id = email_id;
        }

        public void setExt_account_email_id(String ext_account_email_id) {
            this.ext_account_email_id = ext_account_email_id;
        }

        public void setFirstname(String firstname) {
            this.firstname = firstname;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setLastname(String lastname) {
            this.lastname = lastname;
        }

        public void setLogin_type(String login_type) {
            this.login_type = login_type;
        }

        public void setMobile_number(String mobile_number) {
            this.mobile_number = mobile_number;
        }


        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getAge() {
            return age;
        }

        public String getEmail_id() {
            return email_id;
        }

        public String getExt_account_email_id() {
            return ext_account_email_id;
        }

        public String getFirstname() {
            return firstname;
        }

        public String getGender() {
            return gender;
        }

        public String getLastname() {
            return lastname;
        }

        public String getLogin_type() {
            return login_type;
        }

        public String getMobile_number() {
            return mobile_number;
        }

        public String getUser_id() {
            return user_id;
        }

        /**
         * Required by Parcelable: Android calls createFromParcel to rebuild a Data through the
         * protected parcel constructor, and newArray to size typed arrays.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        @Override
        public int describeContents() {
            // Zero means the parcel carries no file descriptors; it holds only strings.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Strings are written in a fixed order that Data(Parcel) reads back one for one;
            // adding or moving a field means changing both methods at the same position, or later
            // values are read into the wrong fields.
            dest.writeString(this.firstname);
            dest.writeString(this.lastname);
            dest.writeString(this.email_id);
            dest.writeString(this.mobile_number);
            dest.writeString(this.age);
            dest.writeString(this.gender);
            dest.writeString(this.user_id);
            dest.writeString(this.login_type);
            dest.writeString(this.ext_account_email_id);
            dest.writeString(this.dob);
            dest.writeString(this.profilePic);
        }

        /**
         * Reads the eleven strings in the order writeToParcel wrote them: the nine profile fields,
         * then dob, then profilePic.
         */
        protected Data(Parcel in) {
            this.firstname = in.readString();
            this.lastname = in.readString();
            this.email_id = in.readString();
            this.mobile_number = in.readString();
            this.age = in.readString();
            this.gender = in.readString();
            this.user_id = in.readString();
            this.login_type = in.readString();
            this.ext_account_email_id = in.readString();
            this.dob = in.readString();
            this.profilePic = in.readString();
        }
    }

    /**
     * Ten string values under the reply's "upload_image" key, kept exactly as received; Gson fills
     * them by their JSON names, for example "access_key" into accessKey.
     */
    public static class UploadImage {
        @SerializedName("acl")
        private String acl;

        @SerializedName("bucket")
        private String bucket;

        @SerializedName("access_key")
        private String accessKey;

        @SerializedName("policy")
        private String policy;

        @SerializedName("base_url")
        private String baseUrl;

        @SerializedName("domain_name")
        private String domainName;

        @SerializedName("signature")
        private String signature;

        @SerializedName("expiration")
        private String expiration;

        @SerializedName("key")
        private String key;

        @SerializedName("sas")
        private String sas;

        public String getAccessKey() {
            return accessKey;
        }

        public String getAcl() {
            return acl;
        }

        public String getBaseUrl() {
            return baseUrl;
        }

        public String getBucket() {
            return bucket;
        }

        public String getDomainName() {
            return domainName;
        }

        public String getExpiration() {
            return expiration;
        }

        public String getKey() {
            return key;
        }

        public String getPolicy() {
            return policy;
        }

        public String getSas() {
            return sas;
        }

        public String getSignature() {
            return signature;
        }


        public void setAccessKey(String accessKey) {
            this.accessKey = accessKey;
        }

        public void setAcl(String acl) {
            this.acl = acl;
        }

        public void setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public void setBucket(String bucket) {
            this.bucket = bucket;
        }

        public void setDomainName(String domainName) {
            this.domainName = domainName;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setPolicy(String policy) {
            this.policy = policy;
        }

        public void setSas(String sas) {
            this.sas = sas;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }
    }
}

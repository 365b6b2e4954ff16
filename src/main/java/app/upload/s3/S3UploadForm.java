/*
 * Holds the fields of an S3 POST upload and turns them into multipart text parts. Callers fill it
 * through setters, then buildFormData maps form field names to request bodies. The file, URL and
 * security token are only stored and returned by their getters.
 */
package app.upload.s3;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class S3UploadForm {

    private String acl;
    private String objectKey;
    private String accessKeyId;
    private String securityToken;
    private String contentType;
    private String policy;
    private String signature;
    private String url;

    /**
     * The file to upload; buildFormData does not read it.
     */
    private File file;

    /**
     * Address the form is posted to.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAcl() {
        return acl;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getContentType() {
        return contentType;
    }

    /**
     * Builds a new HashMap on each call with six entries, named key, acl, AWSAccessKeyId,
     * Signature, Content-Type and Policy, each holding the matching field as a body typed
     * multipart/form-data.
     */
    public Map<String, RequestBody> buildFormData() {

        // Set all six fields before calling, since each string is encoded into its own part here.
        Map<String, RequestBody> requestBodyMap = new HashMap<>();

        // The map key is the part name, so the object key is sent as key and the access key id as
        // AWSAccessKeyId.
        RequestBody keyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), getObjectKey());
        requestBodyMap.put("key", keyRequestBody);

        RequestBody aclRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), getAcl());
        requestBodyMap.put("acl", aclRequestBody);

        RequestBody awsKeyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), getAccessKeyId());
        requestBodyMap.put("AWSAccessKeyId", awsKeyRequestBody);

        RequestBody signatureRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), getSignature());
        requestBodyMap.put("Signature", signatureRequestBody);

        RequestBody contentTypeRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), getContentType());
        requestBodyMap.put("Content-Type", contentTypeRequestBody);

        RequestBody policyRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), getPolicy());
        requestBodyMap.put("Policy", policyRequestBody);

        // HashMap keeps no insertion order, so callers iterating the map may see the parts in any
        // order.
        return requestBodyMap;
    }

    public File getFile() {
        return file;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getPolicy() {
        return policy;
    }

    public String getSignature() {
        return signature;
    }

    public void setAcl(String acl) {
        this.acl = acl;
    }

    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}

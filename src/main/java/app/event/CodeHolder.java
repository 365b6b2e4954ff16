/*
 * Wraps one string code, set once by the constructor and read back.
 */
package app.event;

public class CodeHolder {
    private String code;

    public CodeHolder(String code) {
        this.code = code;
    }

    public String getCode() {
       return code;
    }
}

/*
 * Event that carries the code and title of the tapped language. Both values are set once in the
 * constructor and only read after that, since the class has no setters.
 */
package event;

/**
 * A language row was tapped: the language's code and its title.
 */
public class LanguageSelectedEvent {
    private String code;

    private String text;

    public LanguageSelectedEvent(String code, String text) {
        this.code = code;
        this.text = text;
    }

    public String getCode() {
        return code;
    }

    public String getText() {
        return text;
    }
}

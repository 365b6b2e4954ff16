/*
 * View contract that adds showing a country list to CommentView.
 */
package app.countryselector;

import app.mvp.CommentView;

import com.tallatix.android.io.model.login.CountryCode;

import java.util.List;

public interface CountrySelectorView extends CommentView{

    void showCountries(List<CountryCode> countries);
}

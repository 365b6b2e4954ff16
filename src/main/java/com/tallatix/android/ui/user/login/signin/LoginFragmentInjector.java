/*
 * Contract for filling a LoginFragment's injected fields in place.
 */
package com.tallatix.android.ui.user.login.signin;

interface LoginFragmentInjector {
  void injectMembers(LoginFragment loginFragment);
}

package app.loader;

/**
 * Target of VerticalFragmentComponent.injectEmpty. It has no injected members, so that injection
 * leaves it as it is.
 */
public class EmptyView {
}

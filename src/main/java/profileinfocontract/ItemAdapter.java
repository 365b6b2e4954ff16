/*
 * Module that builds profile-update presenters, each given the single EventNames view passed in at
 * construction.
 */
package profileinfocontract;

/**
 * Holds the view that the profile-update presenter it provides reports to.
 */
public class ItemAdapter {
    private final EventNames view;

    public ItemAdapter(EventNames view) {
        this.view = view;
    }

    /**
     * Returns a new presenter on each call.
     */
    ListAdapterBase providePresenter() {
        return new ListAdapterBase(view);
    }
}

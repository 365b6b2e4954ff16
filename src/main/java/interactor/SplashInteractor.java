package interactor;

/**
 * Request holder of the splash presenter; SplashModule provides a new one per presenter.
 */
public class SplashInteractor {
}

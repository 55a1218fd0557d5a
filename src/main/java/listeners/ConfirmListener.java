package listeners;

/** The same answer as DialogCallback, under the name ArtOptionListener implements. */
public interface ConfirmListener extends DialogCallback {
}

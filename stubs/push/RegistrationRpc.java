// Stand-in for Firebase Cloud Messaging's registration RPC (renamed): not used here.
package push;

public final class RegistrationRpc {
}

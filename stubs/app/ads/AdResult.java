// Stand-in for an ad SDK's result value (the type app.listener.ResultCallback receives; no members are used).
package app.ads;

public final class AdResult {
}

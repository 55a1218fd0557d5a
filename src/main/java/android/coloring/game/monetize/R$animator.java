/*
 * Declares no animator resource identifiers, so it offers nothing to reference.
 */
package android.coloring.game.monetize;

public final class R$animator {
}

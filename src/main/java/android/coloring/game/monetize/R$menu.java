/*
 * Declares no menu resource identifiers, because the class body is empty.
 */
package android.coloring.game.monetize;

public final class R$menu {
}

// Stand-in for an internal (R8-renamed) class of Firebase Crashlytics: a breadcrumb.
package f7;

public final class a_2 {
}

// Stand-in for Firebase datatransport's Encoding (renamed).
package transport;

public final class Encoding {
}

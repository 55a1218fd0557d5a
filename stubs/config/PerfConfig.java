// Stand-in for Firebase Performance's ConfigResolver (renamed): no remote settings.
package config;

public final class PerfConfig {
}

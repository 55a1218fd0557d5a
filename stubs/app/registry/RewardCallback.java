// Stand-in for Firebase components' constant-value factory (renamed, R8-merged under this name).
package app.registry;

public final class RewardCallback implements ComponentFactory {
    public final Object value;

    public RewardCallback(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        return value;
    }
}

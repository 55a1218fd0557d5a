// Stand-in for Firebase components' Component and its Builder (renamed).
package app.registry;

import java.util.ArrayList;
import java.util.List;

public final class Component<T> {
    public final Class<T> type;
    public final List<Dependency> dependencies;
    /** 0 = value, 1 = part of a set. */
    public final int kind;
    public final ComponentFactory factory;

    Component(Builder<T> builder) {
        this.type = builder.cls;
        this.dependencies = new ArrayList<>(builder.dependencies);
        this.kind = builder.type;
        this.factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> cls) {
        return new Builder<>(cls);
    }

    public static final class Builder<T> {
        final Class<T> cls;
        final List<Dependency> dependencies = new ArrayList<>();
        /** 0 = value, 1 = part of a set. */
        public int type;
        public ComponentFactory factory;

        Builder(Class<T> cls) {
            this.cls = cls;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Component<T> build() {
            // build() checks nothing in this stub, whereas Firebase's Component.Builder.build()
            // throws when no factory was set.
            return new Component<>(this);
        }
    }
}

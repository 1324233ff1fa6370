// Stand-in for the desugaring library's j$.util.function.Predicate$_CC: the default methods of
// java.util.function.Predicate, for classes that implement it.
package j$.util.function;

import java.util.function.Predicate;

public final class Predicate$_CC {

    public static Predicate $default$and(final Predicate self, final Predicate other) {
        return t -> self.test(t) && other.test(t);
    }

    public static Predicate $default$negate(final Predicate self) {
        return t -> !self.test(t);
    }

    public static Predicate $default$or(final Predicate self, final Predicate other) {
        return t -> self.test(t) || other.test(t);
    }
}

package provider;

/**
 * A value made by an instance factory.
 */
public final class ProvidedValue {
}

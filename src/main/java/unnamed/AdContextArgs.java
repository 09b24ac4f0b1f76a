package unnamed;

/**
 * The second argument of AdContextHolder, which it does not use.
 */
public final class AdContextArgs {
}

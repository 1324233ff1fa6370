package player;

/**
 * Names the player that something is attached to.
 */
public final class PlayerTag {
}

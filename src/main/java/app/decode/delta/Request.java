package app.decode.delta;

/** A load of one resource into one target; a target keeps the one it shows. */
public interface Request {
}

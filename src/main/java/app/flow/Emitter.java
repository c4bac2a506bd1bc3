/*
 * A final subclass of BaseEmitter that adds no members of its own.
 */
package app.flow;

public final class Emitter extends BaseEmitter {
}

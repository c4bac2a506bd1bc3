/*
 * Final, empty subclass of FeaturePrompt that inherits all its behaviour unchanged.
 */
package app.flexible.compat;

public final class DefaultRecord extends FeaturePrompt {

}

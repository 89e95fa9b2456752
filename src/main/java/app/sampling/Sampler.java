/*
 * Marks a Generator subtype that adds no members.
 */
package app.sampling;

public interface Sampler extends Generator
{
}

/*
 * A Generator subtype that declares nothing further.
 */
package app.sampling;

public interface WeightedSampler extends Generator
{
}

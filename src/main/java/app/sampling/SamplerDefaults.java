package app.sampling;

import kotlin.coroutines.Continuation;
import kotlin.random.Random;

import category.CategoryFactory;

public abstract class SamplerDefaults
{
	// Each set bit in flags replaces the matching argument with its default value.
	public static Object sampleWithDefaults(Generator sampler, int needed, CategoryFactory categories, String type, Random random, Continuation continuation, int flags)
	{
		if((flags & 1) != 0) needed = 5;
		if((flags & 4) != 0) type = null;
		if((flags & 8) != 0) random = Random.Default;

		return sampler.sample(needed, categories, type, random, continuation);
	}
}

/*
 * Declares a suspending sample call that takes a count, a category factory, a type string and a
 * random source.
 */
package app.sampling;

import kotlin.coroutines.Continuation;
import kotlin.random.Random;

import category.CategoryFactory;

public interface Generator
{
	Object sample(int needed, CategoryFactory categories, String type, Random random, Continuation continuation);
}

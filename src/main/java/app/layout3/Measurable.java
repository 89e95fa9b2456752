/*
 * Describes something that has a start, a size and a list of children.
 */
package app.layout3;

import java.util.List;

public interface Measurable
{
	int getStart();
	List getChildren();

	int getSize();
}

// Stand-in for an unnamed Compose type (minified name x0.v_2) handed on beside a number parsed from text.
package x0

interface v_2

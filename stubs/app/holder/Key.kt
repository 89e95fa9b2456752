// Stand-in for a library's lookup key interface (app.holder.Key, library unidentified), which SingletonB implements.
package app.holder

interface Key

// Stand-in for navigation-compose's DialogNavigator (minified name m_2): the navigator of dialog destinations.
package androidx.navigation.compose

class m_2 : q4.Navigator("dialog")

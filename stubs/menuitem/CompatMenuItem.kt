// Stand-in for appcompat's SupportMenuItem (an AAR).
package menuitem

interface CompatMenuItem : android.view.MenuItem

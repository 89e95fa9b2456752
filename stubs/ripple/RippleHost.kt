// Stand-in for Compose material's RippleHostView (ripple.RippleHost) and AndroidRippleIndicationInstance
// (ripple.RippleInstance), kept as types only: RippleHostMap maps one to the other.
package ripple

class RippleHost

class RippleInstance

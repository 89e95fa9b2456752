package dg

/** The receiver of SignInActionReference's bound `signIn`: the login view model. */
typealias ChartLabels = com.priritro.newquiz.online_services.ui.login.login_with_email.LoginWithEmailViewModel

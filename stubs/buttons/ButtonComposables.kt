// Stand-in name for Material3's IconButton in its compiled form (buttons.ButtonComposables.iconButton, see k9.ComposeStatics.IconButton).
package buttons

object ButtonComposables {
    @JvmStatic
    fun iconButton(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?, composer: Any?,
                   changed: Int, defaults: Int) =
        k9.ComposeStatics.IconButton(onClick as Function0<*>?, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}

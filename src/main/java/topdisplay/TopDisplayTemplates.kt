package topdisplay

/** The layouts of an exploration header, as int codes with API values. */
object TopDisplayTemplates {
    private val values = listOf("title", "title-and-circle-image", "title-and-squircle-image")

    fun values(): List<Int> = values.indices.map { it + 1 }
    fun getValue(code: Int): String? = values.getOrNull(code - 1)
}

package topdisplay

/** The placeholder an exploration header shows while its image loads, as int codes with API values. */
object ImagePlaceholderTypes {
    private val values = listOf("user", "merchant", "thread_group")

    fun values(): List<Int> = values.indices.map { it + 1 }
    fun getValue(code: Int): String? = values.getOrNull(code - 1)
}

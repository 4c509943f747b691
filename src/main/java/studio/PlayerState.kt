/*
 * What the extract preview loop (RunnableTask kind 23) does with the playing position: TRIM keeps
 * it inside the picked range, SPLIT keeps it outside, and PLAY only refreshes the time.
 * BaseMediaFragment.getPlayerState reports it from the fragment's trim mode.
 */
package studio

enum class PlayerState {
    TRIM,
    SPLIT,
    PLAY
}

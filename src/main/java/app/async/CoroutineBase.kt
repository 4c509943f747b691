/*
 * Declares an abstract base that is both a main-thread coroutine dispatcher and a Delay.
 */
package app.async

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class CoroutineBase : MainCoroutineDispatcher(), Delay

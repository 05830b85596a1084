/*
 * Checks the game catalogue, comments, gifts and welfare codes against the backend BackendTest
 * starts. Paged answers arrive as a Triple of (data, page, max page) through call. Lists are
 * reduced to names or titles before comparison. AppSettings.gid selects the game for the calls
 * that take no id argument.
 */
package com.elvonex.core

import com.elvonex.core.account.GameApi
import com.elvonex.core.api.AppSettings
import com.elvonex.core.api2.ElvonexApi
import com.elvonex.core.api2.SortedGamesRequest
import com.elvonex.core.beans.CodeSort
import com.elvonex.core.beans.Discuss
import com.elvonex.core.beans.Game
import com.elvonex.core.beans.GameDetail
import com.elvonex.core.beans.GameGift
import com.elvonex.core.beans.Gift
import com.elvonex.core.beans.MyAssets
import com.elvonex.core.beans.Pinglun
import com.elvonex.core.beans.Sort
import com.rxlife.coroutine.RxLifeScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 7 to 9: the game catalogue, comments, gifts and welfare, run against the stand-in. */
class CatalogueJobsTest : BackendTest() {

    /**
     * Maps a list of Game to their names; any other element type fails the cast.
     */
    private fun names(list: Any?) = (list as List<*>).map { (it as Game).name }

    @Test
    fun pageThroughGamesAndCategories() {
        // Rank page 1 holds three games and reports page 1 of 2; page 2 holds the other two.
        val first = call { GameApi.getRankGames(1, 0, 1, it) }.second as Triple<*, *, *>
        // copy swaps the game list for its names so the whole triple compares in one assertion.
        assertEquals(Triple(listOf("龙骑战歌", "星海远征", "剑影江湖"), 1, 2), first.copy(first = names(first.first)))
        val second = call { GameApi.getRankGames(1, 0, 2, it) }.second as Triple<*, *, *>
        assertEquals(Triple(listOf("方块小镇", "极速狂飙"), 2, 2), second.copy(first = names(second.first)))

        assertEquals(listOf(Sort("1", "策略"), Sort("2", "角色扮演"), Sort("3", "休闲")), call { GameApi.getCategories(it) }.second)
        // Category 2's games come wrapped in a CodeSort whose title is the category name.
        val sort = (call { GameApi.getCategoryGames(2, 1, it) }.second as Triple<*, *, *>).first as CodeSort<*>
        assertEquals("角色扮演" to listOf("剑影江湖", "龙骑战歌"), sort.title to names(sort.data))
        // The fetch runs in a coroutine; its data may be null, and the !! turns null into a
        // failure.
        val sorted = result<List<Game>> { cb -> RxLifeScope().launch { SortedGamesRequest.fetch("3", 1) { _, _, data -> cb(data!!) } } }
        assertEquals(listOf("方块小镇", "极速狂飙"), names(sorted))
        assertEquals(listOf("剑影江湖"), names(result<List<Game>> { cb -> ElvonexApi.searchGames("江湖", 0, 1) { _, _, data -> cb(data) } }))
        // getHotGames takes no id, so the game is chosen by setting AppSettings.gid first.
        AppSettings.gid = "1"
        assertEquals("success" to GameDetail("1", "星海远征"), call { GameApi.getHotGames(it) })
    }

    @Test
    fun publishListLikeReplyAndDeleteComments() {
        signUp()
        AppSettings.gid = "4"
        val activity = activity()
        fun publish(text: String, pid: String) = result<Boolean> { GameApi.publishComment(activity, "4", null, null, text, "5", pid, "0", 1, null, it) }
        // Adapts the nullable-list listeners to result, treating null as an empty list.
        fun comments(start: ((ArrayList<Pinglun>?) -> Unit) -> Unit) = result<List<Pinglun>> { cb -> start { cb(it ?: emptyList()) } }
        // Keeps only the current game's comments with this text, so comments published by other
        // tests do not count.
        fun mine(text: String) = comments { GameApi.getCommentList(it) }.filter { it.content == text }

        assertTrue(publish("龙骑好玩", "0"))
        val comment = mine("龙骑好玩").single()
        assertTrue(result { GameApi.likeComment(comment.id, it) })
        // Publishing with the first comment's id as pid makes a reply, which getCommentReplies
        // then lists.
        assertTrue(publish("同意", comment.id))
        assertEquals(listOf("同意"), comments { GameApi.getCommentReplies(comment.id, listener = it) }.map { it.content })
        // getDiscusses lists both the comment and its reply, in that order.
        assertEquals(listOf("龙骑好玩", "同意"), result<List<Discuss>> { cb -> ElvonexApi.getDiscusses(1) { _, _, d -> cb(d) } }.map { it.content })

        assertTrue(result { GameApi.deleteComment(comment.id, it) })
        assertTrue(mine("龙骑好玩").isEmpty())
    }

    @Test
    fun claimGiftAndWealCodes() {
        signUp()
        // A claimed gift code is ten characters long, and claiming gift 3 a second time is
        // refused.
        val code = call { GameApi.getGiftCode("3", it) }.second as String
        assertEquals(10, code.length)
        assertEquals("error" to "已领取过了", call { GameApi.getGiftCode("3", it) })
        result<Unit> { done -> ElvonexApi.receiveWealCode("1") { done(Unit) } }
        assertEquals(listOf(Gift("3", "龙骑战歌 首充礼包"), Gift("1", "会员周礼包")),
            result<List<Gift>> { cb -> ElvonexApi.getGifts(0, 1) { _, _, d -> cb(d) } })
        assertEquals(listOf("龙骑战歌 首充礼包", "龙骑战歌 节日礼包"),
            result<List<GameGift>> { cb -> ElvonexApi.searchGameGifts("龙骑", 0, 1) { _, _, d -> cb(d) } }.map { it.name })
        // After the gift and the weal code are claimed, the user's points read 2.
        assertEquals("2", result<MyAssets> { ElvonexApi.getMyAssets(it) }.point)
    }
}

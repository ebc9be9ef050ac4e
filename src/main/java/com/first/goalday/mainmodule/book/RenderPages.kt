/*
 * Builds a page-flip book view from caller-supplied slot content, driven only by the angles in
 * PageRotations. Several sibling boxes are emitted straight into the caller's layout: a static
 * back block, four leaves and a front cover, whose back face is firstPage. Each turning box gets a
 * graphicsLayer block cached with remember on pageRotation, so the block is rebuilt only when that
 * key changes. Corner radius and the cover's shadow color come from the state's config. Nothing is
 * written back; the caller animates the rotations and recomposes.
 */
package com.first.goalday.mainmodule.book

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.first.goalday.basemodule.Logger

// Draws the book as stacked leaves that flip around their left edge. Each leaf shows its
// left face until it is turned past 90 degrees, then its mirrored right face, and is raised
// in the stacking order once turned.
@Composable
internal fun RenderPages(
    state: BookPageState<*>,
    size: Size,
    pageRotation: PageRotations,
    front: @Composable (Size) -> Unit,
    firstPage: @Composable (Size) -> Unit,
    pageOneLeft: @Composable (Size) -> Unit,
    pageOneRight: @Composable (Size) -> Unit,
    pageTwoLeft: @Composable (Size) -> Unit,
    pageTwoRight: @Composable (Size) -> Unit,
    pageThreeLeft: @Composable (Size) -> Unit,
    pageThreeRight: @Composable (Size) -> Unit,
    pageFourLeft: @Composable (Size) -> Unit,
    pageFourRight: @Composable (Size) -> Unit,
    lastPage: @Composable (Size) -> Unit
) {
    // Used by the back block and all four leaves for both ambient and spot shadow, so they cast
    // one uniform shade; only the front cover takes its shadow color from config.
    val leafShadowColor = Color(0xFF9E9A91)
    // The cast assumes the state's delegate currently holds CircularCalendarPageState.AllState;
    // any other value throws ClassCastException. The same cast repeats in every corner shape
    // below, so this precondition covers the whole function.
    val frontShadowColor = (state.delegate.value as CircularCalendarPageState.AllState).config.shadowColor
    val leafSurfaceColor = Color.White
    Logger.d("yhtest", "pageRotation $pageRotation")

    // Used both as shadow elevation and as end padding, so the leaves and the back face of the
    // cover stay this much narrower than the back block and cover, leaving an edge strip on the
    // right.
    val pageThickness = 10.dp
    // Camera distance grows with screen density so the perspective depth looks alike across
    // screens; at density 2.5 each turning box gets 12 × 2.5 = 30.
    val cameraDistanceFunc: (Float) -> Float = { density -> 12 * density }
    // The back block is never rotated and is declared first, so while every zIndex is 0 it is
    // painted beneath all leaves.
    Box(
        modifier = Modifier
            .shadow(
                elevation = pageThickness,
                ambientColor = leafShadowColor,
                spotColor = leafShadowColor
            )  // 为整个容器添加同一个阴影
            .clip(
                RoundedCornerShape(
                    0.dp, // topStart
                    topEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // topEnd
                    bottomEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // bottomEnd
                    0.dp // bottomStart
                )
            )
    ) {

        // The front content is drawn first and then covered by a white surface padded at the end,
        // so only a pageThickness-wide strip of it stays visible on the right. The surface holds
        // the last page, which shows once every leaf is turned.
        front(size)
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(end = pageThickness)
                    .clip(
                        RoundedCornerShape(
                            0.dp, // topStart
                            topEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // topEnd
                            bottomEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // bottomEnd
                            0.dp // bottomStart
                        )
                    )
                    .background(leafSurfaceColor)
        ) {
            // lastPage receives the full size passed in, not the narrower width its padded box
            // actually has.
            lastPage(size)
        }
    }
    // Leaves are declared from back to front, and later siblings draw on top, so while unturned
    // the front cover hides the fourth leaf. Turned past 90 degrees, each leaf is raised above
    // the leaves turned before it.
    Box(
        modifier =
            Modifier
                .padding(end = pageThickness)
                .graphicsLayer(remember(pageRotation) {
                    {
                        // A turning leaf's angle is negative, as the checks below negate it: -120
                        // becomes 120, past the edge-on point at 90. The block is remembered per
                        // pageRotation, so a new one is created only when that key changes.
                        rotationY = pageRotation.pageFourRotation
                        // The pivot is the left edge at mid-height, acting as the spine, so the
                        // leaf swings open instead of spinning about its center.
                        transformOrigin = TransformOrigin(0f, 0.5f)
                        // This layer comes before shadow, clip and background in the chain, so the
                        // shadow, rounded corners and white surface all turn with the leaf.
                        cameraDistance = cameraDistanceFunc(this.density)
                    }
                })
                .shadow(
                    elevation = pageThickness,
                    ambientColor = leafShadowColor,
                    spotColor = leafShadowColor
                )  // 为整个容器添加同一个阴影
                .clip(
                    RoundedCornerShape(
                        0.dp, // topStart
                        topEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // topEnd
                        bottomEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // bottomEnd
                        0.dp // bottomStart
                    )
                )
                .background(leafSurfaceColor)
                .zIndex(if (-pageRotation.pageFourRotation > 90f) 6f else 0f)

    ) {
        // The two faces are stacked full-size inside the leaf, and exactly one is opaque at any
        // angle. They swap at the moment the leaf is edge-on and shows no area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(remember(pageRotation) {
                    {
                        // At exactly 90 (rotation -90) the left face still shows; from any value
                        // above 90 the right face takes over.
                        alpha = if (-pageRotation.pageFourRotation <= 90f) 1f else 0f
                    }
                })

        ) {
            pageFourLeft(size)
        }
        // The right face is declared second, so it would paint over the left face, but while the
        // leaf is unturned its alpha is 0.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(remember(pageRotation) {
                    {
                        // The face is mirrored in advance so that, combined with the leaf's own
                        // turn, the content reads unreversed; for example, -150 + 180 gives a net
                        // 30 degrees.
                        rotationY = 180f
                        alpha = if (-pageRotation.pageFourRotation > 90f) 1f else 0f
                    }
                })

        ) {
            // pageFourRight gets the same full size as its left face, even though the leaf is
            // pageThickness narrower.
            pageFourRight(size)
        }
    }
    // The third leaf has the same structure as the fourth. Turned, it gets zIndex 5, one below the
    // fourth's 6, so if both are past 90 the fourth paints over it.
    Box(
        modifier =
            Modifier
                .padding(end = pageThickness)
                .graphicsLayer(remember(pageRotation) {
                    {
                        rotationY = pageRotation.pageThreeRotation
                        transformOrigin = TransformOrigin(0f, 0.5f)
                        cameraDistance = cameraDistanceFunc(this.density)
                    }
                })
                .shadow(
                    elevation = pageThickness,
                    ambientColor = leafShadowColor,
                    spotColor = leafShadowColor
                )  // 为整个容器添加同一个阴影
                .clip(
                    RoundedCornerShape(
                        0.dp, // topStart
                        topEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // topEnd
                        bottomEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // bottomEnd
                        0.dp // bottomStart
                    )
                )
                .background(leafSurfaceColor)
                .zIndex(if (-pageRotation.pageThreeRotation > 90f) 5f else 0f)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(remember(pageRotation) {
                    {
                        alpha = if (-pageRotation.pageThreeRotation <= 90f) 1f else 0f
                    }
                })

        ) {
            pageThreeLeft(size)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(remember(pageRotation) {
                    {
                        rotationY = 180f
                        alpha = if (-pageRotation.pageThreeRotation > 90f) 1f else 0f
                    }
                })

        ) {
            pageThreeRight(size)
        }
    }
    // The second leaf, turned, gets zIndex 3. That is above the first leaf's 2 but below the
    // third's 5, so among turned leaves the later-declared one still draws on top.
    Box(
        modifier =
            Modifier
                .padding(end = pageThickness)
                .graphicsLayer(remember(pageRotation) {
                    {
                        rotationY = pageRotation.pageTwoRotation
                        transformOrigin = TransformOrigin(0f, 0.5f)
                        cameraDistance = cameraDistanceFunc(this.density)
                    }
                })
                .shadow(
                    elevation = pageThickness,
                    ambientColor = leafShadowColor,
                    spotColor = leafShadowColor
                )  // 为整个容器添加同一个阴影
                .clip(
                    RoundedCornerShape(
                        0.dp, // topStart
                        topEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // topEnd
                        bottomEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // bottomEnd
                        0.dp // bottomStart
                    )
                )
                .background(leafSurfaceColor)
                .zIndex(if (-pageRotation.pageTwoRotation > 90f) 3f else 0f)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(remember(pageRotation) {
                    {
                        alpha = if (-pageRotation.pageTwoRotation <= 90f) 1f else 0f
                    }
                })

        ) {
            pageTwoLeft(size)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(remember(pageRotation) {
                    {
                        rotationY = 180f
                        alpha = if (-pageRotation.pageTwoRotation > 90f) 1f else 0f
                    }
                })

        ) {
            pageTwoRight(size)
        }
    }
    // The first leaf, turned, gets zIndex 2. With leaves one and two both past 90, 3 > 2 puts leaf
    // two over it; every unturned leaf stays at 0, below all turned ones, in declaration order.
    Box(
        modifier =
            Modifier
                .padding(end = pageThickness)
                .graphicsLayer(remember(pageRotation) {
                    {
                        rotationY = pageRotation.pageOneRotation
                        transformOrigin = TransformOrigin(0f, 0.5f)
                        cameraDistance = cameraDistanceFunc(this.density)
                    }
                })
                .shadow(
                    elevation = pageThickness,
                    ambientColor = leafShadowColor,
                    spotColor = leafShadowColor
                )  // 为整个容器添加同一个阴影
                .clip(
                    RoundedCornerShape(
                        0.dp, // topStart
                        topEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // topEnd
                        bottomEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // bottomEnd
                        0.dp // bottomStart
                    )
                )
                .background(leafSurfaceColor)
                .zIndex(if (-pageRotation.pageOneRotation > 90f) 2f else 0f)
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(remember(pageRotation) {
                    {
                        alpha = if (-pageRotation.pageOneRotation <= 90f) 1f else 0f
                    }
                })

        ) {
            pageOneLeft(size)
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(remember(pageRotation) {
                    {
                        rotationY = 180f
                        alpha = if (-pageRotation.pageOneRotation > 90f) 1f else 0f
                    }
                })

        ) {
            pageOneRight(size)
        }
    }
    // The front cover is declared last, so while unturned it paints over every leaf. It has no
    // zIndex of its own, so turned leaves at 2 to 6 draw above it; unlike the leaves, it spans the
    // full width.
    Box(
        modifier =
            Modifier
                .graphicsLayer(remember(pageRotation) {
                    {
                        rotationY = pageRotation.frontRotation
                        transformOrigin = TransformOrigin(0f, 0.5f)
                        cameraDistance = cameraDistanceFunc(this.density)
                    }
                }) // 动画修改器放在最外层
                .shadow(
                    elevation = pageThickness,
                    ambientColor = frontShadowColor,
                    spotColor = frontShadowColor
                )  // 为整个容器添加同一个阴影
                .clip(
                    RoundedCornerShape(
                        0.dp, // topStart
                        topEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // topEnd
                        bottomEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // bottomEnd
                        0.dp // bottomStart
                    )
                )

    ) {
        // This box is the back face of the cover, padded like the leaves so it matches their width
        // once turned. Its zIndex ranks it only against the other child of the cover: at 1 it
        // rises above the front() box declared after it, and at 0 that box hides it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(end = pageThickness)
                .clip(
                    RoundedCornerShape(
                        0.dp, // topStart
                        topEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // topEnd
                        bottomEnd = (state.delegate.value as CircularCalendarPageState.AllState).config.cornerRadius.dp,   // bottomEnd
                        0.dp // bottomStart
                    )
                )
                .background(leafSurfaceColor)
                .graphicsLayer {
                    // Pre-rotated 180 degrees like the leaves' right faces, so it reads
                    // unmirrored once the front leaf is turned.
                    rotationY = 180f
                    alpha = 1f
                }
                .zIndex(if (-pageRotation.frontRotation > 90f) 1f else 0f)

        ) {

            // The first page is drawn inside the cover's own layer, so it turns with the cover and
            // needs no rotation of its own beyond the fixed 180.
            firstPage(size)
            Logger.d("yhtest", "render first page")

        }


        // This is an opaque, fixed-color backdrop for front(). Areas that front() leaves
        // transparent show this color instead of the white firstPage box beneath.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFE7E2D8))
        ) {
            // front is composed a second time here. The back block's copy is what stays visible in
            // the right-hand strip once this cover has turned away.
            front(size)
        }

    }

}

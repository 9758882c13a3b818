/*
 * Builds the picture-search camera screen: a full-size camera preview with close and capture
 * buttons, and optionally a bottom sheet whose height the user can drag. The sheet holds a gallery
 * header and a hosted overlay view. CameraWithPhotoGrid chooses between the plain panel and
 * CameraPreview. CameraPreview owns the shared states and hands them to two consumers:
 * OffsetAnimationCoroutine animates the height when the flags change, and DragGestureHandler
 * writes the height directly during a drag. The Android views go to the onPreview and onOverlay
 * callbacks once, when they are created.
 */
package unnamed

import android.widget.FrameLayout
import androidx.camera.view.PreviewView
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.ralverex.popchillapp.R

/**
 * Stacks the preview, a top-start close button and a bottom row of controls. showOverlay only adds
 * the gallery button, and every click is forwarded to channelViewState.
 */
@Composable
fun PictureSearchPanel(
        channelViewState: ChannelViewState,
        showOverlay: Boolean,
        onPreview: (surfaceProvider: PreviewView) -> Unit,
        modifier: Modifier,
) {
    Box(
            modifier = modifier
    ) {
        // The preview fills the panel and sits under the buttons, which are drawn after it.
        NavigationIconButton(onPreview, Modifier.fillMaxSize())

        val closeInteractionSource = remember { MutableInteractionSource() }
        // The pressed state drives the icon's alpha: half opacity while held, full otherwise.
        val isClosePressed by closeInteractionSource.collectIsPressedAsState()
        IconButton(
                onClick = { channelViewState.onCloseClicked() },
                modifier = Modifier
                        .align(Alignment.TopStart)
                        .statusBarsPadding()
                        .padding(start = 8.dp, top = 16.dp),
                interactionSource = closeInteractionSource
        ) {
            Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    tint = Color.White.copy(alpha = if (isClosePressed) 0.5f else 1f)
            )
        }
        Box(
                modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(bottom = 32.dp)
        ) {
            if (showOverlay) {
                // The button is clipped to a circle before the background is drawn, so the
                // translucent rectangle shows as a round dark disc.
                IconButton(
                        onClick = { channelViewState.onGalleryClicked() },
                        modifier = Modifier
                                .align(Alignment.CenterStart)
                                .padding(start = 40.dp)
                                .size(48.dp)
                                .clip(CircleShape)
                                .background(
                                        Color.Black.copy(alpha = .4f),
                                        RectangleShape,
                                )
                ) {
                    Icon(
                            imageVector = Icons.Filled.Add,
                            contentDescription = null,
                            tint = Color.White
                    )
                }
            }
            val captureInteractionSource = remember { MutableInteractionSource() }
            val isCapturePressed by captureInteractionSource.collectIsPressedAsState()
            IconButton(
                    onClick = { channelViewState.onCaptureClicked() },
                    modifier = Modifier
                            .align(Alignment.Center)
                            .size(72.dp),
                    interactionSource = captureInteractionSource
            ) {
                // The inner disc shrinks from 64 to 56 dp while pressed inside the fixed 72 dp
                // button, giving press feedback without changing the layout.
                Box(
                        modifier = Modifier
                                .size(if (isCapturePressed) 56.dp else 64.dp)
                                .background(Color.White, CircleShape)
                )
            }
        }
    }

}

/**
 * Creates a PreviewView and passes it to onClick from the factory, which AndroidView runs only
 * when the view is created, not on recomposition.
 */
@Composable
fun NavigationIconButton(onClick: (PreviewView) -> Unit, modifier: Modifier) {
    AndroidView(
            factory = { context ->
                PreviewView(context).also(onClick)
            },
            modifier = modifier
    )
}

@Composable
fun CameraPreview(
    channelViewState: ChannelViewState, onPreview: (surfaceProvider: PreviewView) -> Unit,
    onOverlay: (overlayProvider: FrameLayout) -> Unit
) {
    // Saved across recreation, so the sheet comes back in its last state. It is passed to the drag
    // handler as both wasExpanded and expandedState.
    val isExpanded = rememberSaveable { mutableStateOf(false) }
    // Serves as the drag-in-progress flag: the drag handler sets it, and OffsetAnimationCoroutine
    // skips animating while it is true.
    val isError = remember { mutableStateOf(false) }
    // The sheet's root bounds, updated on each layout and used by the drag handler to accept only
    // touches that start on the sheet.
    val bounds = remember { mutableStateOf(Rect.Zero) }
    // The outer box's root position, added to local touch positions so they can be compared with
    // bounds.
    val dragOffset = remember { mutableStateOf(Offset.Zero) }
    val scope = rememberCoroutineScope()

    // Holds the bottom navigation bar inset in dp; it is added to the collapsed height so the 56
    // dp header stays above the bar.
    val sizePx = with(LocalDensity.current) { WindowInsets.navigationBars.getBottom(this).toDp() }
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { dragOffset.value = it.positionInRoot() }) {
        val density = LocalDensity.current
        // The collapsed height in px. At density 2.625 with a 24 dp inset, it is 80 dp, or 210 px.
        // The expanded height is half the available height, so 2000 px gives 1000.
        val minOffset = with(density) { (56.dp + sizePx).roundToPx() }
        val maxOffset = constraints.maxHeight / 2
        val swipeThreshold = with(density) { 56.dp.toPx() }
        // Maps the expanded flag to a target height in pixels: true gives maxOffset, false gives
        // minOffset.
        val offsetToFraction: (Boolean) -> Float = { expanded ->
            (if (expanded) maxOffset else minOffset).toFloat()
        }
        // Remembered without keys, so it starts at the height for the flag at first composition.
        // After that, only the effect below and the drag handler move it.
        val offsetAnimatable = remember { Animatable(offsetToFraction(isExpanded.value)) }
        // Restarts whenever the expanded or drag flag changes, and a restart cancels a running
        // animateTo. When a drag begins, the new run does nothing. When a drag ends, it animates
        // to the height for the flag the drag handler just chose.
        LaunchedEffect(isExpanded.value, isError.value) {
            OffsetAnimationCoroutine(offsetAnimatable, offsetToFraction, isError, isExpanded)
        }
        // The keys restart pointer input when the limits change. The handler keeps the same state
        // objects, so its reads see current values.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(
                    minOffset,
                    maxOffset,
                    DragGestureHandler(
                        offsetAnimatable,
                        scope,
                        minOffset,
                        maxOffset,
                        swipeThreshold,
                        bounds,
                        dragOffset,
                        isError,
                        isExpanded,
                        isExpanded
                    )
                )
        ) {
            // Passing false for showOverlay leaves out the panel's own gallery button under the
            // sheet.
            PictureSearchPanel(
                channelViewState,
                false,
                onPreview,
                Modifier.fillMaxSize()
            )
            // Photo grid sheet whose height follows the drag offset
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .height(with(density) { offsetAnimatable.value.toDp() })
                    .onGloballyPositioned { bounds.value = it.boundsInRoot() }
            ) {
                // The header toggles the expanded flag, and the effect above then animates the
                // height to match.
                GalleryButton(
                    onClick = { isExpanded.value = !isExpanded.value },
                    modifier = Modifier
                )
                // Hosts the FrameLayout handed to onOverlay on creation. It fills whatever height
                // remains below the header.
                AndroidView(
                    factory = { context -> FrameLayout(context).also(onOverlay) },
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

}

/**
 * A 56 dp white header with rounded top corners, holding a small handle bar and a centered label.
 * The whole area is clickable and announced with the gallery string.
 */
@Composable
fun GalleryButton(onClick: () -> Unit, modifier: Modifier) {
    // Resolved here because stringResource is composable and cannot be called inside the semantics
    // lambda.
    val contentDescription = stringResource(id = R.string.gallery)
    Column(
            modifier = modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    .semantics(mergeDescendants = false) {
                        this.contentDescription = contentDescription
                    }
                    .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
                modifier = Modifier
                        .padding(top = 8.dp)
                        .width(40.dp)
                        .height(4.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(colorResource(R.color.search_picture_handle), RectangleShape)
        )

        // weight(1f) gives the label all the height left after the 8 dp padding and the 4 dp
        // handle, which is 44 dp.
        Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
        ) {
            Text(
                    text = stringResource(R.string.gallery_label),
                    color = colorResource(R.color.listing_option_active),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * A black full-screen container. showGrid selects the draggable-sheet layout; otherwise the panel
 * is shown with its gallery button, padded above the navigation bar.
 */
@Composable
fun CameraWithPhotoGrid(
        channelViewState: ChannelViewState,
        showGrid: Boolean,
        onPreview: (surfaceProvider: PreviewView) -> Unit,
        onOverlay: (overlayProvider: FrameLayout) -> Unit,
        modifier: Modifier = Modifier
) {
    // Collected as state, so the spinner appears or disappears when errorFlow emits.
    val errorState by channelViewState.errorFlow.collectAsState()

    Box(modifier = modifier.fillMaxSize().background(Color.Black, RectangleShape)) {
        if (showGrid) {
            CameraPreview(channelViewState, onPreview, onOverlay)
        } else {
            PictureSearchPanel(
                    channelViewState,
                    true,
                    onPreview = onPreview,
                    modifier = Modifier.fillMaxSize().navigationBarsPadding()
            )
        }
        // While errorState is true, a white spinner is drawn centered over either layout, because
        // it comes last in the Box.
        if (errorState) {
            CircularProgressIndicator(
                    modifier = Modifier
                            .align(Alignment.Center),
                    color = Color.White
            )
        }
    }


}

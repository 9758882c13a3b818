/*
 * Compose pieces for list screens while they load or fail. skeletonList stacks rows of two
 * equal-width skeletonCard placeholders, each card built from ShimmerBox blocks. errorContent and
 * errorMessageWithAction center an error-colored text above a retry button that calls the given
 * lambda, and emptyIllustration centers a spinner in the app's primary color. None of them hold
 * state; every action goes through the callbacks the caller passes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

@Composable
fun skeletonList(
    count: Int,
    horizontalPadding: Int = 12,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 16.dp),
    ) {
        // One Row per index, with a 12dp Spacer only between rows: count 3 gives three rows and
        // two spacers, while count 0 or less leaves the column empty apart from its 8dp top and
        // 16dp bottom padding.
        repeat(count) { index ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Both cards take weight 1f, so each gets half of the width left after the
                // horizontal padding and the 12dp gap.
                skeletonCard(Modifier.weight(1f))
                skeletonCard(Modifier.weight(1f))
            }
            // 여러 로우 사이의 간격
            if (index < count - 1) Spacer(Modifier.height(12.dp))
        }
    }
}

@Composable
fun errorContent(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    // Shows a fixed failure text rather than a caller message, padded 16dp and centered in all the
    // space the modifier allows.
    Box(
        modifier = modifier.fillMaxSize().padding(16.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "失敗",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(8.dp))
            Button(onClick = onRetry) {
                Text("重試")
            }
        }
    }
}

@Composable
fun errorMessageWithAction(
    modifier: Modifier,
    message: String,
    onAction: () -> Unit,
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // Unlike errorContent, the 32dp padding sits on the inner column, so the centered message
        // wraps within it.
        Column(
            modifier = Modifier.padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = message,
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(16.dp))
            Button(onClick = onAction) {
                Text("重試")
            }
        }
    }
}

@Composable
fun emptyIllustration(modifier: Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The only content is an indeterminate 48dp progress spinner.
        CircularProgressIndicator(
            modifier = Modifier.size(48.dp),
            color = colorResource(R.color.ralverex_primary),
        )
    }
}

// 스켈레톤 카드
@Composable
fun skeletonCard(modifier: Modifier) {
    // Stacks a full-width 170dp block with 4dp corners above three 14dp lines that are 84dp wide,
    // full width and 64dp wide; the heights and gaps passed add up to 170+8+14+6+14+6+14 = 232dp.
    Column(modifier = modifier) {
        ShimmerBox(Modifier.fillMaxWidth(), height = 170.dp, shape = RoundedCornerShape(4.dp))
        Spacer(Modifier.height(8.dp))
        ShimmerBox(Modifier, height = 14.dp, width = 84.dp)
        Spacer(Modifier.height(6.dp))
        ShimmerBox(Modifier.fillMaxWidth(), height = 14.dp)
        Spacer(Modifier.height(6.dp))
        ShimmerBox(Modifier, height = 14.dp, width = 64.dp)
    }
}

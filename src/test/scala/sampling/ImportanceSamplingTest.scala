/*
 * Checks the importance-sampling estimate and variance against hand-computed values for two fixed
 * draws, and checks that requesting zero samples yields a NaN estimate.
 */
package sampling

import org.junit.Assert._
import org.junit.Test

class ImportanceSamplingTest {

  @Test def weightsFreshDrawsAndNormalizes(): Unit = {
    // The expected values hold only if each of the two samples calls draws.next() again, taking
    // 1.0 then 2.0.
    val draws = Iterator(1.0, 2.0)
    // weights 1/1 = 1 and 4/2 = 2; estimate (1 + 2*2)/3 = 5/3
    val result = ImportanceSampling.unnormalized(x => x * x, draws.next(), x => x, x => x, 2)
    assertEquals(5.0 / 3, result.estimate, 1e-12)
    // (1/3)^2 (1 - 5/3)^2 + (2/3)^2 (2 - 5/3)^2 = 4/81 + 4/81
    assertEquals(8.0 / 81, result.variance, 1e-12)
  }

  @Test def zeroSamplesGiveNaN(): Unit =
    assertTrue(ImportanceSampling.unnormalized(_ => 1, 0.0, _ => 1, x => x, 0).estimate.isNaN)
}

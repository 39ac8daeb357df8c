/*
 * Estimates the mean of f under a target density known only up to a constant by weighting draws
 * from a sampling density and self-normalizing; it also returns the squared-weight spread of f
 * around that mean.
 */
package sampling

case class Estimate(estimate: Double, variance: Double)

object ImportanceSampling {

  def unnormalized(
      evaluateUnnormalizedTarget: Double => Double,
      sampleFromSamplingDistribution: => Double,
      evaluateSamplingDistribution: Double => Double,
      f: Double => Double,
      numberOfSamples: Int
  ): Estimate = {
    // The by-name argument is evaluated anew for each index, so this yields numberOfSamples
    // separate draws.
    val samples: List[Double] =
      (1 to numberOfSamples).map(_ => sampleFromSamplingDistribution).toList

    def weight(x: Double): Double =
      evaluateUnnormalizedTarget(x) / evaluateSamplingDistribution(x)

    val weights: Array[Double] = samples.map(weight).toArray
    val totalWeight: Double = weights.sum

    val numerator: Double = samples.zipWithIndex.map{ case (sample, i) =>
      f(sample) * weights(i)
    }.sum

    // Dividing by the weight sum cancels the target's unknown constant; weights 1 and 3 become
    // 0.25 and 0.75.
    val estimate: Double = numerator / totalWeight

    // normalized weight of the i-th sample
    def normalizedWeight(i: Int) = weights(i) / totalWeight

    val variance: Double = samples.zipWithIndex.map{ case (sample, i) =>
      val wi = normalizedWeight(i)
      val d = f(sample) - estimate
      wi * wi * d * d
    }.sum

    Estimate(estimate, variance)
  }

}

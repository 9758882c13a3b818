#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources): links every file of src/main/java into
# target/build-src, less the files that sources-kept-out.txt names (one path a line, from the project
# root; '#' starts a comment). kotlinc and javac both compile target/build-src.
set -euo pipefail
cd "$(dirname "$0")/.."
OUT=target/build-src
rm -rf "$OUT"; mkdir -p "$OUT"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' sources-kept-out.txt | sort -u > target/kept-out.sorted
(cd src/main/java && find . -type f | sed 's|^\./|src/main/java/|') | sort > target/all-sources.sorted
comm -23 target/all-sources.sorted target/kept-out.sorted | sed 's|^src/main/java/||' > target/build-sources.txt
(cd src/main/java && xargs -r -a ../../../target/build-sources.txt -d '\n' cp --parents -l -t "../../../$OUT") 
echo "$(wc -l < target/build-sources.txt) source files in the build, $(wc -l < target/kept-out.sorted) kept out"

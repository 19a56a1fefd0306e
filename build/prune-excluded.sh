#!/bin/bash
# Recomputes build/excluded-sources.txt: compiles (Kotlin, then javac) and adds every src/main/java file
# that has an error to the list, until the build compiles.
#   build/prune-excluded.sh            start from the current list
#   build/prune-excluded.sh --fresh    start from the files that always stay out (the hand-written R classes)
#   build/prune-excluded.sh F...       start from the current list minus F... (paths relative to src/main/java)
set -euo pipefail
cd "$(dirname "$0")/.."
LIST=build/excluded-sources.txt COPY=$PWD/build/app/target/java-src LOG=build/app/target/prune.log
LOCK=../coord/build.lock; [ -d ../coord ] || LOCK=/tmp/welmerex-build.lock   # one maven run at a time
ALWAYS="com/welmerex/terminal/base/R.java
com/eltetor/app/third/chinese/R.java
com/welmerex/terminal/product/config/R.java"
export MAVEN_OPTS="${MAVEN_OPTS:-} -Xmx10g -Xss16m -XX:TieredStopAtLevel=4 -XX:+UseParallelGC"
mkdir -p build/app/target; exec 8> build/app/target/prune.lock
flock -n 8 || { echo "another prune-excluded.sh is running" >&2; exit 1; }
touch "$LIST"
if [ "${1:-}" = --fresh ]; then echo "$ALWAYS" > "$LIST"; shift; fi
for f in "$@"; do grep -vxF "$f" "$LIST" > "$LIST.tmp" || true; mv "$LIST.tmp" "$LIST"; done
round=0
while :; do
  round=$((round + 1))
  if flock "$LOCK" mvn -B compile > "$LOG" 2>&1; then break; fi
  bad=$(grep '^\[ERROR\]' "$LOG" | grep -oE "$COPY/[^:]+\.(kt|java)" | sed "s|^$COPY/||" | sort -u | grep -vxF -f "$LIST" || true)
  if [ -z "$bad" ]; then
    echo "build fails with no new error in src/main/java (stubs/, R or build problem); see $LOG:" >&2
    grep '^\[ERROR\]' "$LOG" | head -30 >&2; exit 1
  fi
  echo "round $round: $(echo "$bad" | wc -l) files with errors"; [ "$(echo "$bad" | wc -l)" -gt 20 ] || echo "$bad" | sed 's/^/  /'
  { cat "$LIST"; echo "$bad"; } | grep -v '^$' | sort -u > "$LIST.tmp"; mv "$LIST.tmp" "$LIST"
done
echo "compiles: $(grep -vc '^#' "$LIST") files excluded, $(find "$COPY" -name '*.kt' -o -name '*.java' | wc -l) compiled"

#!/usr/bin/env bash
# Copies src/main/java to the build's source folder, leaving out each file named in excluded-sources.txt
# (one path under src/main/java a line; blank lines and lines starting with # are ignored), and
# clears the classes of earlier builds so that no class of a left-out file lingers.
set -euo pipefail
root=$1 out=$2
rm -rf "$out" "$(dirname "$out")/classes"; mkdir -p "$out"
list=$(mktemp)
grep -v -e '^\s*#' -e '^\s*$' "$root/excluded-sources.txt" | sed 's/\s*$//' > "$list" || true
(cd "$root/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' \
  | grep -vxF -f "$list" | tar -cf - -T -) | tar -xf - -C "$out"
rm -f "$list"

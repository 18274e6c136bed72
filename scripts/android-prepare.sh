#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#  1. copies src/main/java less the files that build-excludes.txt keeps out of the build
#  2. unpacks every AAR that maven-dependency-plugin copied into target/aar/{main,test} and extracts its
#     classes.jar and libs/*.jar into target/classes (test-only AARs: target/test-classes), jetified
#  3. runs Debian's aapt over src/main/res plus every AAR's res/: R.java for the app package, the extra
#     packages the code names and each library package with resources, and the binary resource apk (.ap_)
set -euo pipefail
base=$1 appsrc=$2 aarmain=$3 aartest=$4 classes=$5 testclasses=$6 framework=$7 rdir=$8 apk=$9 extrapkgs=${10}
here=$(cd "$(dirname "$0")" && pwd)
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

# 1. the sources in the build
rm -rf "$appsrc"; mkdir -p "$appsrc"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##') | while IFS= read -r f; do
  keep=1
  while IFS= read -r e; do
    case "$e" in ''|'#'*) continue;; '!'*) [ "$f" = "${e#!}" ] && keep=1;; *) case "$f" in "$e"*) keep=0;; esac;; esac
  done < "$base/build-excludes.txt"
  if [ $keep = 1 ]; then mkdir -p "$appsrc/$(dirname "$f")"; cp "$base/src/main/java/$f" "$appsrc/$f"; fi
done

# Debian's aapt is aapt1 (Android 10): rewrite the aapt2-only forms that AARs ship.
sanitize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -E -i -e 's#"@id/#"@+id/#g'
}

# 2. AAR classes onto the class path
unpack_aars() { # $1 dir of copied .aar files, $2 class output dir
  local dir=$1 out=$2 aar x
  mkdir -p "$out"
  [ -d "$dir" ] || return 0
  while IFS= read -r aar; do
    x="${aar%.aar}"
    if [ ! -d "$x" ] || [ "$aar" -nt "$x" ]; then
      rm -rf "$x"; mkdir -p "$x"
      (cd "$x" && jar xf "$aar")
      sanitize_res "$x/res"
    fi
    for j in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -f "$j" ] || continue
      (cd "$out" && jar xf "$j")
    done
  done < <(find "$dir" -name '*.aar' | sort)
  rm -rf "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
}
unpack_aars "$aarmain" "$classes"
unpack_aars "$aartest" "$testclasses"
java "$here/Jetify.java" "$classes"

# 3. resources
workres="$(dirname "$rdir")/aapt-app-res"
rm -rf "$workres"; mkdir -p "$workres"; cp -r "$base/src/main/res"/. "$workres"/
sanitize_res "$workres"
res_args=(-S "$workres")
pkgs=()
while IFS= read -r m; do
  d=$(dirname "$m")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$m" | head -1 | sed 's/package="//;s/"//')")
  fi
done < <(find "$aarmain" -mindepth 2 -name AndroidManifest.xml | sort)
extra=$(IFS=:; echo "$extrapkgs${pkgs[*]:+:}${pkgs[*]}")
extra=${extra// /:}
rm -rf "$rdir"; mkdir -p "$rdir" "$(dirname "$apk")"
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" -J "$rdir" --extra-packages "$extra" -F "$apk"

#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, from the project root. Input: target/aar/{main,test}.txt,
# the AAR files Maven resolved (dependency:build-classpath, ':'-separated, in Maven's dependency order).
#  1. explode each AAR to target/aar/<name>/; its classes.jar and libs/*.jar are unzipped into
#     target/classes (main) or target/test-classes (test scope), which are on javac's and surefire's class path
#  2. make the AARs' res/ acceptable to aapt 1 (it predates AAPT2 syntax and links against API 29)
#  3. aapt: R.java for the app and each library package -> target/generated-sources/r; resources -> target/resources.ap_
#  4. Robolectric's build-system config -> target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
for t in aapt unzip perl; do command -v $t >/dev/null || { echo "missing $t: apt-get install aapt android-framework-res unzip perl" >&2; exit 1; }; done
[ -f $FW ] || { echo "missing $FW: apt-get install android-framework-res" >&2; exit 1; }
T=$PWD/target

explode() { # $1 = list file, $2 = class output dir; prints exploded dirs in order
  local aar d
  mkdir -p "$2"
  IFS=: read -r -a aars < "$1" || true
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    d=$T/aar/$(basename "$aar" .aar)
    if [ "$(cat "$d/.source" 2>/dev/null)" != "$aar" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"; echo "$aar" > "$d/.source"
    fi
    if [ "$(cat "$2/.aar-stamps/${d##*/}" 2>/dev/null)" != "$aar" ]; then   # stamp in the class dir: gone after clean
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
      mkdir -p "$2/.aar-stamps"; echo "$aar" > "$2/.aar-stamps/${d##*/}"
    fi
    echo "$d"
  done
}
mapfile -t MAIN < <(explode "$T/aar/main.txt" "$T/classes")
mapfile -t TEST < <(explode "$T/aar/test.txt" "$T/test-classes")

APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $MANIFEST | head -1)
RES=() PKGS=()
for d in "${MAIN[@]}"; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=("$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# ... plus R classes the sources expect (packages of merged former library modules): "x.y.R" anywhere,
# and bare "R.kind.name" in a file that imports no R (same-package R)
while read -r p; do PKGS+=("$p"); done < <({
  grep -rhoE '\b([a-z][A-Za-z0-9_]*\.)+R\b' --include=*.java src | sed 's/\.R$//'
  grep -rlE '(^|[^A-Za-z0-9_.])R\.[a-z]+\.' --include=*.java src | xargs -r grep -L '^import [A-Za-z0-9_.]*\.R;' \
    | xargs -r sed -n 's/^package \([A-Za-z0-9_.]*\);.*/\1/p'
} | grep -vE '^(android|java|javax)(\.|$)' | sort -u)
mapfile -t PKGS < <(printf '%s\n' "${PKGS[@]}" | grep -vx -e "$APP_PKG" -e '' | sort -u)

# Up to date? (keeps R.java timestamps, so javac need not recompile)
APK=$T/resources.ap_
if [ -f "$APK" ] && [ -d "$T/generated-sources/r" ] && [ -z "$(find src $MANIFEST "$T/aar/main.txt" "$0" -newer "$APK" | head -1)" ]; then
  UPTODATE=1; else UPTODATE=; fi

# aapt 1 rejects: <id name/>, <macro> and @macro/ refs, format= on android: attrs in styleables, % in <dimen>,
# forward @id/ refs in layouts, -v30+ dirs and android: attrs newer than API 29 (lStar). Idempotent, in place.
[ -n "$UPTODATE" ] || {
aapt dump resources $FW | grep -oE 'android:attr/[A-Za-z0-9_]+' | sort -u | sed 's#android:attr/##' > "$T/framework-attrs.txt"
perl - "$T/framework-attrs.txt" "${RES[@]}" <<'PERL'
use strict; use warnings; use File::Find;
my $attrs = shift; open my $a, '<', $attrs or die; my %fw = map { chomp; $_ => 1 } <$a>;
for my $res (@ARGV) {
  opendir my $dh, $res or die; for (readdir $dh) { system('rm', '-rf', "$res/$_") if /-v(\d+)(-|$)/ && $1 > 29 } closedir $dh;
  my (@files, %macro); find(sub { push @files, $File::Find::name if /\.xml$/ }, $res);
  for my $f (@files) { open my $h, '<', $f or die; local $/; my $s = <$h>;
    $macro{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs }
  for my $f (@files) {
    open my $h, '<', $f or die; local $/; my $s = <$h>; close $h; my $o = $s;
    $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>\s*}{}gs;
    1 while $s =~ s{\@macro/([A-Za-z0-9_.]+)}{$macro{$1} // die "$f: macro $1"}ge;
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    $s =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
    $s =~ s{<attr\s+name="android:(\w+)"\s*/>}{$fw{$1} ? $& : "<attr name=\"android_$1\" format=\"float|integer|reference|color|dimension|boolean|string\"/>"}ge;
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    $s =~ s{="\@id/}{="\@+id/}g if $f =~ m{/layout[^/]*/[^/]+$};
    if ($s ne $o) { open $h, '>', $f or die; print $h $s; close $h }
  }
}
PERL

rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
SARGS=(); for r in "${RES[@]}"; do SARGS+=(-S "$r"); done
aapt package -f -m --auto-add-overlay \
  -M $MANIFEST -S src/main/res "${SARGS[@]}" -I $FW \
  -J "$T/generated-sources/r" -F "$APK"
# Library R classes (androidx.appcompat.R ...): subclasses of the app's R.attr, R.id... (static fields are inherited).
# aapt --extra-packages would write a full copy of the app's R per package instead (27 x 44k lines: +8 s of javac).
APP_R=$T/generated-sources/r/$(echo "$APP_PKG" | tr . /)/R.java
perl -pi -e 's/public static final class (\w+) \{/public static class $1 {/' "$APP_R"
KINDS=$(sed -n 's/^ *public static class \([a-z]*\) {.*/\1/p' "$APP_R")
for pkg in "${PKGS[@]}"; do
  mkdir -p "$T/generated-sources/r/$(echo "$pkg" | tr . /)"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done; echo "}"
  } > "$T/generated-sources/r/$(echo "$pkg" | tr . /)/R.java"
done
}

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$APK
android_merged_manifest=$PWD/$MANIFEST
android_custom_package=$APP_PKG
PROPS
echo "android-prepare: ${#MAIN[@]} main + ${#TEST[@]} test AARs, ${#RES[@]} res dirs, ${#PKGS[@]} library R packages"
